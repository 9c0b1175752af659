/*
 * Checks DateUtil's fixed date patterns and its minute arithmetic against one known date.
 */
package util;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtilTest {

	@Test
	public void formatsDatesAndMinutes() {
		// GregorianCalendar months count from zero, so 0 is January and the date is 2024-01-02
		// 03:04:05.
		Date date = new GregorianCalendar(2024, 0, 2, 3, 4, 5).getTime();
		assertEquals("20240102030405", DateUtil.getDateAsStringYYYYMMddHHmmss(date));
		assertEquals("02030405", DateUtil.getDateAsStringDDHHmmss(date));
		assertEquals("2024-01-02", DateUtil.getDateAsStringYYYY_MM_dd(date));
		// 11:15 is 675 minutes and 09:30 is 570, so the span is 105.
		assertEquals(105, DateUtil.getHHmmTermWithMinuteAsInt("0930", "1115"));
		// 6000006 minutes is 100000.1 hours, shown with grouping and two decimals.
		assertEquals("100,000.10", DateUtil.getMinuteToHourAsString(6000006));
	}
}
