/*
 * Loads the sql and app-config bundles once at class initialisation and serves string lookups. A
 * missing bundle fails class loading, and a missing key throws MissingResourceException.
 */
package util;

import java.util.ResourceBundle;

public class ResourceConfigure {
    private static ResourceBundle sql_resource = ResourceBundle
	    .getBundle(Constants.SPR_SQL_PROPERTY_NAME);
    
    private static ResourceBundle app_resource = ResourceBundle
    .getBundle(Constants.SPR_APP_PROPERTY_NAME);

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
