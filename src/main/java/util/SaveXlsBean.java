/*
 * Turns numbered form parameters into row beans, and reads record rows from the first sheet of an
 * .xls workbook with POI.
 */
package util;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.LazyDynaBean;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class SaveXlsBean {

	/**
	 * For row i, bean property 3 comes from seq_1_i, property 5 from txt_1_i, and so on.
	 * Properties 2 and 4 are always empty. An absent key becomes the string null via
	 * String.valueOf, and a rowsCount of 0 gives an empty list.
	 */
	public static List getListFromMap(Map paramMap, int rowsCount) {
		
		List list = new ArrayList();
		for (int i = 1; i <= rowsCount; i++) {
			DynaBean dataBean = new LazyDynaBean();
			dataBean.set("1", String.valueOf(i));
			dataBean.set("2", "");
			dataBean.set("3", String.valueOf(paramMap.get("seq_1_" + i)));
			dataBean.set("4", "");
			dataBean.set("5", String.valueOf(paramMap.get("txt_1_" + i)));
			dataBean.set("6", String.valueOf(paramMap.get("select_1_" + i)));
			dataBean.set("7", String.valueOf(paramMap.get("txt_2_" + i)));
			dataBean.set("8", String.valueOf(paramMap.get("txt_3_" + i)));
			dataBean.set("9", String.valueOf(paramMap.get("select_2_" + i)));
			dataBean.set("10", String.valueOf(paramMap.get("select_3_" + i)));
			dataBean.set("11", String.valueOf(paramMap.get("select_4_" + i)));
			dataBean.set("12", String.valueOf(paramMap.get("select_5_" + i)));
			dataBean.set("13", String.valueOf(paramMap.get("select_6_" + i)));
			dataBean.set("14", String.valueOf(paramMap.get("txt_4_" + i)));
			list.add(dataBean);
		}

		return list;
	}
	
	
	/**
	 * Exceptions are printed and the rows read so far are returned, possibly none.
	 */
	public static List getListFromXls(String filename) {
		List result = new ArrayList();

		try {
			HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(filename));
			// 先頭シートのみ取得
			String tableName = wb.getSheetName(0);
			HSSFSheet sheet = wb.getSheet(tableName);
			int rowCount = sheet.getPhysicalNumberOfRows();
			int colCount = sheet.getRow(0).getPhysicalNumberOfCells();

			// Records start at row index 3 and take two rows each, of which only the first is
			// read. A rowCount of 8 reads rows 3, 5 and 7, taking cells from index 2 up to row 0's
			// physical cell count.
			for (int i = 3; i < rowCount; i = i + 2) {
				HSSFRow row = sheet.getRow(i);
				sheet.getRow(i+1);
				List list = new ArrayList();
				
				for (short j = 2; j < colCount; j++) {
					list.add(row.getCell(j));
				}
				result.add(list);
			}
			rowCount--;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}
