/*
 * Formats dates with fixed patterns and does small minute and hour arithmetic on HHmm strings.
 */
package util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public static String getDateAsStringYYYYMMddHHmmss(Date date) {
		SimpleDateFormat sdt = new SimpleDateFormat("yyyyMMddHHmmss");
		return sdt.format(date);
	}
	
	public static String getDateAsStringDDHHmmss(Date date) {
		SimpleDateFormat sdt = new SimpleDateFormat("ddHHmmss");
		return sdt.format(date);
	}
	
	public static String getDateAsStringYYYY_MM_dd(Date date) {
		SimpleDateFormat sdt = new SimpleDateFormat("yyyy-MM-dd");
		return sdt.format(date);
	}
	
	/**
	 * Both strings must start with four digits HHmm. A start of 0930 and an end of 1145 give
	 * (11-9)*60+(45-30)=135, and an end before the start gives a negative result, with no wrap
	 * past midnight.
	 */
	public static int getHHmmTermWithMinuteAsInt(String start, String end) {
		
		int startHH = Integer.parseInt(start.substring(0,2));
		int startmm = Integer.parseInt(start.substring(2,4));
		int endHH = Integer.parseInt(end.substring(0,2));
		int endmm = Integer.parseInt(end.substring(2,4));
		
		int term = (endHH-startHH)*60+(endmm-startmm);
		return term;
	}
	
	public static String getMinuteToHourAsString(double minute){
		double hours = minute/60.0;
		System.out.println(hours);
		// The pattern sets six minimum integer digits with grouping, so 90 minutes gives
		// 000,001.50 and main's 6000006 gives 100,000.10.
		DecimalFormat df = new DecimalFormat("000,000.00");
		return df.format(hours);
	}
	
	
	public static void main(String args[]) {
		System.out.println(getMinuteToHourAsString(6000006));
	}

}
