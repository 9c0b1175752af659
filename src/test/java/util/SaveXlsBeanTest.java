/*
 * Covers SaveXlsBean's two inputs: form parameters named type_column_row, turned into one dynamic
 * bean per row, and an xls workbook, turned into lists of cell values.
 */
package util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.DynaBean;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SaveXlsBeanTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void beansFromFormParameters() {
		Map param = new HashMap();
		for (int i = 1; i <= 2; i++) {
			param.put("seq_1_" + i, "seq" + i);
			param.put("txt_1_" + i, "txt" + i);
			param.put("select_6_" + i, "sel" + i);
		}
		List list = SaveXlsBean.getListFromMap(param, 2);
		assertEquals(2, list.size());
		DynaBean bean = (DynaBean) list.get(1);
		// For row 2, property 1 holds the row number as a string, seq_1_2 lands on 3, txt_1_2 on 5
		// and select_6_2 on 13.
		assertEquals("2", bean.get("1"));
		assertEquals("seq2", bean.get("3"));
		assertEquals("txt2", bean.get("5"));
		assertEquals("sel2", bean.get("13"));
	}

	@Test
	public void everyOtherRowFromTheFourthOfTheFirstSheet() throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet("first");
		// Seven rows of four cells, each labelled with its own row and column, so every returned
		// value shows where it was read from.
		for (int i = 0; i < 7; i++) {
			HSSFRow row = sheet.createRow(i);
			for (int j = 0; j < 4; j++) {
				row.createCell(j).setCellValue("r" + i + "c" + j);
			}
		}
		// A second sheet whose content must not show up in the result.
		wb.createSheet("second").createRow(0).createCell(0).setCellValue("other");
		File xls = new File(tmp.getRoot(), "test1.xls");
		FileOutputStream out = new FileOutputStream(xls);
		wb.write(out);
		out.close();

		List result = SaveXlsBean.getListFromXls(xls.getPath());
		// Starting at row index 3 and taking every other row leaves rows 3 and 5; only columns 2
		// and 3 are kept, so the second list is r5c2 and r5c3.
		assertEquals(2, result.size());
		List row = (List) result.get(1);
		assertEquals(2, row.size());
		assertEquals("r5c2", row.get(0).toString());
		assertEquals("r5c3", row.get(1).toString());
	}
}
