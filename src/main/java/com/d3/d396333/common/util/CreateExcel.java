/*
 * Writes a list of rows to an Excel workbook on the given stream using JExcelApi (jxl). Titles and
 * column widths are kept in static fields that every caller shares. setTitle, and optionally
 * setColWidth, must run before writeExcel. A null or empty list produces a sheet with only the
 * title row.
 */
package com.d3.d396333.common.util;

import java.io.OutputStream;
import java.util.List;

import jxl.Workbook;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public final class CreateExcel {

  /**
   * Header texts for row 0; their count also fixes how many cells of each data row are read.
   */
  private static String[] colTitle = null;

  private static int[] colWidth = null;

  /**
   * Kept equal to colTitle.length by setTitle and zero until then, in which case neither titles
   * nor data cells are written.
   */
  private static int colCount = 0;

  public static void setTitle(String[] title) {
    colTitle = title;
    colCount = colTitle.length;
  }

  /**
   * Optional; when set, it must hold at least colCount entries, because widths are read by column
   * index.
   */
  public static void setColWidth(int[] width) {
    colWidth = width;
  }

  /**
   * Puts each title in row 0 in bold black 10-point Arial. If widths are set, it also sizes each
   * column as it goes.
   */
  private static void setColTitle(WritableSheet ws) throws RowsExceededException, WriteException {
    Label labelC = null;
    WritableFont wfc = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD, false,
        UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
    final WritableCellFormat wcfFC = new WritableCellFormat(wfc);

    for (int i = 0; i < colCount; i++) {
      labelC = new Label(i, 0, colTitle[i], wcfFC);
      ws.addCell(labelC);
      if (colWidth != null)
        ws.setColumnView(i, colWidth[i]);
    }
  }

  /**
   * Used when there are no rows: it writes one sheet named sheet1 that holds just the title row.
   * Unlike writeExcel, a failure here is only printed and never reaches the caller.
   */
  private static void noMail(OutputStream os) {
    String sheetName = "sheet1";
    WritableSheet ws = null;
    WritableWorkbook wwb = null;

    try {
      wwb = Workbook.createWorkbook(os);
      ws = wwb.createSheet(sheetName, 0);
      setColTitle(ws);
      wwb.write();

    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        wwb.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Takes a raw List whose elements are cast to Object[], which is why unchecked warnings are
   * suppressed.
   */
  @SuppressWarnings("unchecked")
  public static void writeExcel(List rs, OutputStream os) {
    if ((rs == null) || (rs.size() == 0)) {
      noMail(os);
      return;
    }
    String sheetName = "我的邮件";
    final int length = rs.size();
    Label labelC = null;
    WritableSheet ws = null;
    WritableWorkbook wwb = null;

    try {
      wwb = Workbook.createWorkbook(os);
      ws = wwb.createSheet(sheetName, 0);
      setColTitle(ws);

      Object[] rst = null;

      // Fills column by column. Each row must be an Object[] with at least colCount cells, or the
      // export fails; a null cell is left empty. Row i goes to sheet row i+1, below the titles.
      for (int k = 0; k < colCount; k++) {
        for (int i = 0; i < length; i++) {
          rst = (Object[]) rs.get(i);
          labelC = new Label(k, i + 1, rst[k] == null ? "" : rst[k].toString());
          ws.addCell(labelC);
        }
      }
      wwb.write();

    } catch (Exception e) {
      // Any jxl, cast or index failure is rethrown so the caller sees the export fail, while the
      // finally block below still closes the workbook.
      throw new IllegalStateException("excel export failed", e);
    } finally {
      try {
        // A failure while closing is only printed, so it does not replace an exception already
        // thrown from the try block.
        wwb.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

}
