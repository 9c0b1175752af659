package util;

import java.util.ResourceBundle;

public class ResourceConfigure {
    private static ResourceBundle sql_resource = ResourceBundle
	    .getBundle("sql");
    
    private static ResourceBundle app_resource = ResourceBundle
    .getBundle("app-config");

    private ResourceConfigure() {
	System.out.println("@_@");
    }

    public static String getSql_resource(String key) {
	return sql_resource.getString(key);
    }
      
    public static String getApp_resource(String key) {
	return app_resource.getString(key);
    }
    
}
