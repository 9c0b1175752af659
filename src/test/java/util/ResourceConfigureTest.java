/*
 * Checks that ResourceConfigure returns the SQL and application values that PropertiesUtilTest
 * reads from the bundles.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceConfigureTest {

	@Test
	public void readsSqlAndSettings() {
		assertEquals("select 1", ResourceConfigure.getSql_resource("test1.sql"));
		assertEquals("test1.xls", ResourceConfigure.getApp_resource("test1.excel.file.name"));
	}
}
