<!DOCTYPE html>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:h="http://xmlns.jcp.org/jsf/html"
      xmlns:c="urn:stand-in:com.sun.web.ui">
<h:head><title>#{versionBean.windowTitle}</title></h:head>
<h:body>
  <c:versionPage binding="#{versionBean.version}"/>
</h:body>
</html>
