/*
 * Reads the same keys from the test resource bundles through each lookup route PropertiesUtil
 * offers and expects the same values.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PropertiesUtilTest {

	@Test
	public void readsFromBundles() throws Exception {
		assertEquals("test1.xls", PropertiesUtil.getPropertiesWithResourceBundle("test1.excel.file.name"));
		// The two-argument form names the bundle, sql, before the key.
		assertEquals("select 1", PropertiesUtil.getPropertiesWithResourceBundle("sql", "test1.sql"));
		// A key in no bundle yields Constants.SPR_OBJECT_NULL rather than an exception.
		assertEquals(Constants.SPR_OBJECT_NULL, PropertiesUtil.getPropertiesWithResourceBundle("no.such.key"));
	}

	@Test
	public void readsThroughTheClass() throws Exception {
		assertEquals("test1.xls", PropertiesUtil.getPropertiesWithClassInputStream("test1.excel.file.name"));
	}

	@Test
	public void readsThroughTheClassLoader() throws Exception {
		assertEquals("test1.xls", PropertiesUtil.getPropertiesWithClassLoaderInputStream("test1.excel.file.name"));
	}
}
