/*
 * Opens a workbook, adds a sheet and sets print titles on sheet 0, then writes back to the same
 * file.
 */
package util;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class Test {

	public static void main(String[] args) {
		try {
			HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(
					"c:\\workbook.xls"));
			String tableName = wb.getSheetName(0);
			wb.getSheet(tableName);
			wb.createSheet();

			
			// The arguments are the sheet, the first and last column, and the first and last row;
			// -1 means no rows.
			wb.setRepeatingRowsAndColumns(0, 1, 8, -1, -1);
			wb.setRepeatingRowsAndColumns(0, 7, 10, 35, 42);
			FileOutputStream fileOut = new FileOutputStream(
			"c:\\workbook.xls");
			
			wb.write(fileOut);
			fileOut.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}

	}

}
