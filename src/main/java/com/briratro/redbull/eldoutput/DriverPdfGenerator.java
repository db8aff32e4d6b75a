/*
 * Produces the driver's PDF of a status log. createFile() first sets the target path from the
 * driver name and record date, then defers to PdfGenerator. addContent() writes the base content
 * and then a centered "Status Log" heading. The heading holds a four-column table of time, status,
 * address and remark, built from the superclass's status log list. The table sits inside the
 * heading paragraph, so one document.add writes both.
 */
package com.briratro.redbull.eldoutput;

import com.briratro.redbull.model.DriverDataModel;
import com.briratro.redbull.model.StatusLogModel;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.FileUtils;
import com.briratro.redbull.utilities.StaticValue;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

class DriverPdfGenerator extends PdfGenerator {

    private static final String[] STATUS_LOG_TABLE_HEADERS = {"Time", "Status", "Address", "Remark"};

    DriverPdfGenerator(LogbookPreferences logbookPreferences, DriverDataModel driverDataModel, List<StatusLogModel> eldOutputModelList,
            String pdfPath) {
        super(logbookPreferences, driverDataModel, eldOutputModelList, pdfPath);
    }

    /** Overriding to assign filename based on driver name and record date. */
    @Override
    public boolean createFile() {
        // fullPathToFile is assigned before super.createFile() runs, so the base call works with
        // this driver-specific name. pdfPath is joined by plain concatenation, with no separator
        // added.
        fullPathToFile = pdfPath + getFormattedFileName();
        return super.createFile();
    }

    private String getFormattedFileName() {
        // If the record date fails to parse, the exception is only logged. formattedFileName then
        // stays null when it is passed to getIncrementalFileName.
        String formattedFileName = null;
        try {
            String trimmedName = FileUtils.trimFileName(driverDataModel.getDriverName());
            String layoutydmd = modifyDateLayout(driverDataModel.getRecordDate());
            // The trimmed driver name is followed directly by the yyyyMMdd date digits, with no
            // separator between them. getIncrementalFileName then receives this base name along
            // with pdfPath and the ".pdf" extension.
            formattedFileName = trimmedName + layoutydmd;
        } catch (ParseException e) {
            Timber.e(e);
        }
        return FileUtils.getIncrementalFileName(pdfPath, formattedFileName, ".pdf");
    }

    private String modifyDateLayout(String inputDate) throws ParseException {
        // Both formats use the device's default locale. The month abbreviation in the record date
        // must match that locale's short month names, or parse throws ParseException.
        SimpleDateFormat sinpt = new SimpleDateFormat("dd-MMM-yy", Locale.getDefault());
        Date date = sinpt.parse(inputDate);
        SimpleDateFormat soutput = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return soutput.format(date);
    }

    @Override
    public void addContent() {
        super.addContent();
        Paragraph statusLogTableHeading = new Paragraph("Status Log", StaticValue.FONT_SUBTITLE);
        statusLogTableHeading.setFont(StaticValue.FONT_BODY);
        statusLogTableHeading.setAlignment(Paragraph.ALIGN_CENTER);
        createStatusLogTable(statusLogTableHeading);
        try {
            // A DocumentException is only logged, and addContent returns normally either way.
            document.add(statusLogTableHeading);
        } catch (DocumentException e) {
            Timber.e(e);
        }
    }

    private void createStatusLogTable(Paragraph statusLogTableHeading) {
        // Four equal relative widths give each column a quarter of the table width. The array
        // length must stay equal to the number of headers.
        float[] columnWidth = {5f, 5f, 5f, 5f};
        PdfPTable statusLogTable = createTable(null, columnWidth, STATUS_LOG_TABLE_HEADERS);

        for (StatusLogModel serverLogModel : arrayListStatusLogModel) {
            statusLogTable.addCell(createCell(serverLogModel.getTime(), PdfPCell.ALIGN_CENTER, 40, null));
            statusLogTable.addCell(createCell(serverLogModel.getStatus(), PdfPCell.ALIGN_CENTER, 40, null));
            statusLogTable.addCell(createCell(serverLogModel.getLocation(), PdfPCell.ALIGN_CENTER, 40, null));
            statusLogTable.addCell(createCell(serverLogModel.getRemark(), PdfPCell.ALIGN_CENTER, 40, null));
        }
        // The table is nested in the heading paragraph rather than added to the document, so it
        // appears right under the title when addContent adds the paragraph.
        statusLogTableHeading.add(statusLogTable);
    }
}
