/*
 * Looks up one property value from a config resource in three ways: a ResourceBundle by base name,
 * Class.getResourceAsStream, or ClassLoader.getResourceAsStream. Each uses either a default name
 * from Constants or one supplied by the caller. A missing key returns the SPR_OBJECT_NULL sentinel
 * on the bundle path but null on the stream paths.
 */
package util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

public class PropertiesUtil {
	
	public static String getPropertiesWithResourceBundle(String propertyKey) throws Exception{
		ResourceBundle resource = ResourceBundle.getBundle(Constants.SPR_CONFIG1_NAME);
		return getPropertyValueFromResource(resource,propertyKey);
	}
	
	public static String getPropertiesWithResourceBundle(String propertyBundle, String propertyKey) throws Exception{
		ResourceBundle resource = ResourceBundle.getBundle(propertyBundle);
		return getPropertyValueFromResource(resource,propertyKey);
	}
	
	public static String getPropertiesWithClassInputStream(String key) throws IOException{		
		InputStream fis = PropertiesUtil.class.getResourceAsStream(Constants.SPR_CONFIG1_FULL_NAME);
		return getPropertyValueFromInputStream(fis,key);
	}
	
	/**
	 * Without a leading slash, propertyBundle resolves relative to this class's package.
	 */
	public static String getPropertiesWithClassInputStream(String propertyBundle, String key) throws IOException{		
		InputStream fis = PropertiesUtil.class.getResourceAsStream(propertyBundle);
		return getPropertyValueFromInputStream(fis,key);
	}
	
	public static String getPropertiesWithClassLoaderInputStream(String key ) throws IOException{
		InputStream fis = PropertiesUtil.class.getClassLoader().getResourceAsStream(Constants.SPR_CONFIG1_FULL_NAME_NO_LEAD);
		return getPropertyValueFromInputStream(fis,key);
	}
	
	/**
	 * The path is relative to the classpath root and takes no leading slash.
	 */
	public static String getPropertiesWithClassLoaderInputStream(String propertyBundle ,String key) throws IOException{
		InputStream fis = PropertiesUtil.class.getClassLoader().getResourceAsStream(propertyBundle);
		return getPropertyValueFromInputStream(fis,key);
	}
	
	/**
	 * Copies every bundle key, including keys from parent bundles, into a Properties before the
	 * lookup.
	 */
	public static String getPropertyValueFromResource(ResourceBundle resource ,String propertyKey){
		Properties p = new Properties();
		Enumeration enums = resource.getKeys();
		while(enums.hasMoreElements()){
			String key = (String)enums.nextElement();
			p.put(key, resource.getString(key));
		}
		if(p.getProperty(propertyKey)!=null){
			return p.getProperty(propertyKey);
		}else{
			return Constants.SPR_OBJECT_NULL;
		}
	}
	
	/**
	 * Closes the stream it is given, so the caller must not reuse it. A missing resource arrives
	 * as a null stream, and load then throws NullPointerException.
	 */
	public static String getPropertyValueFromInputStream(InputStream fis ,String key) throws IOException{
		Properties p = new Properties();
		p.load(fis);
		fis.close();
		return p.getProperty(key);
	}
	
	/** main for test*/
	public static void main(String[] args) throws Exception { 
		System.out.println(getPropertiesWithClassLoaderInputStream("test1.excel.file.name"));
	}

}
