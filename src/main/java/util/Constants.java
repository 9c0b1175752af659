/*
 * Holds shared constants for the util classes: the zip buffer size, the sentinel PropertiesUtil
 * returns for a missing key, and the resource names that PropertiesUtil and ResourceConfigure
 * load. It also holds spreadsheet layout, session key and sample-text values that no shown code
 * reads.
 */
package util;

public class Constants {
	
	public static final int SPR_ZIP_BUFFER_SIZE = 2048;
	/**
	 * Returned by PropertiesUtil.getPropertyValueFromResource when the key is absent, so callers
	 * compare against this string rather than against null.
	 */
	public static final String SPR_OBJECT_NULL = "com.lbq.object.null";
	/**
	 * These are three spellings of one config. The first is a bundle base name without extension,
	 * the second a Class resource path whose leading slash means the classpath root, and the third
	 * a ClassLoader path, which takes no leading slash.
	 */
	public static final String SPR_CONFIG1_NAME = "app-config";
	public static final String SPR_CONFIG1_FULL_NAME = "/app-config.properties";
	public static final String SPR_CONFIG1_FULL_NAME_NO_LEAD = "app-config.properties";
	public static final String SPR_SQL_PROPERTY_NAME = "sql";
	public static final String SPR_APP_PROPERTY_NAME = "app-config";
	
	/** Excel head */
	public static final short EXCEL_TOP_DIS = 1;
	public static final short EXCEL_LEFT_DIS = 2;
	public static final short EXCEL_TITLE_ROWSPAN_TO = 2;
	public static final short EXCEL_TITLE_COLSPAN_TO = 4;
	public static final short EXCEL_TITLE_COL_WIDTH = 3000;
	
	/** setting Cell feature */
	public static final short LEE_AN_SET_BOLD_WEIGHT = 16;
	public static final short LEE_AN_SET_FONT_HEIGHT = 24;
	public static final boolean LEE_AN_SET_FONT_ITALIC = true ;
	public static final boolean LEE_AN_SET_FONT_STRIKEOUT = true;
	public static final short LEE_AN_SET_FONT_HEIGHT_IN_POINTS = 12;

	/** table th */
	public static final short LEE_AN_TABLE_TH_TOP_DIS = 5;
	public static final short LEE_AN_TABLE_TH_LEFT_DIS = 1;

	/** table tr */
	public static final short LEE_AN_TABLE_TR_BEGIN_TOP_DIS = 7;
	public static final short LEE_AN_TABLE_TR_BEGIN_LEFT_DIS = 1;
	public static final short LEE_AN_TABLE_TR_HEIGHT = 400;
	
	
	public static final String USER_INFO_KEY = "USER_INFO";
	public static final int RECORD_PAGE_SIZE= 5;
	public static final String RECORD_INFO_LIST_KEY = "STOCK_INFO_LIST";
	public static final String RECORD_INFO_KEY = "STOCK_INFO_KEY";	
	
	public static final String SPR_REGEX_TEST_STRING = "java has regex\nJAVA has pretty good regular expressions\nJava is add,Regular expressions are in Java\njavAAABB";
}
