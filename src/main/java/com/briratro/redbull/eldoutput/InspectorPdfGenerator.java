/*
 * Produces the inspector-facing ELD output PDF. createFile() points the base class at a fixed file
 * name under pdfPath before delegating to it. addContent() writes the base content and then a
 * centered "Status Log" heading. The heading holds a six-column table of time, location, odometer,
 * engine hours, event type and origin for each entry in the superclass's status log list.
 */
package com.briratro.redbull.eldoutput;

import com.briratro.redbull.model.DriverDataModel;
import com.briratro.redbull.model.StatusLogModel;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.StaticValue;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.List;

import timber.log.Timber;

class InspectorPdfGenerator extends PdfGenerator {

    private static final String[] STATUS_LOG_TABLE_HEADERS = {"Time", "Location", "Odometer", "Eng Hours", "Event Tag/Status", "Origin"};

    /**
     * This fixed name means every export resolves to the same path under pdfPath. The driver PDF
     * instead asks FileUtils for an incremental name.
     */
    private static final String pdfFileName = "ELD_Output.pdf";

    InspectorPdfGenerator(LogbookPreferences logbookPreferences, DriverDataModel driverDataModel, List<StatusLogModel> eldOutputModelList,
            String pdfPath) {
        super(logbookPreferences, driverDataModel, eldOutputModelList, pdfPath);
    }

    /** Overriding to assign a fixed file name. */
    @Override
    public boolean createFile() {
        // The path is set before super.createFile() so the base call uses the fixed output name.
        fullPathToFile = pdfPath + pdfFileName;
        return super.createFile();
    }

    @Override
    public void addContent() {
        super.addContent();
        Paragraph statusLogTableHeading = new Paragraph("Status Log", StaticValue.FONT_SUBTITLE);
        statusLogTableHeading.setFont(StaticValue.FONT_BODY);
        statusLogTableHeading.setAlignment(Paragraph.ALIGN_CENTER);
        createStatusLogTable(statusLogTableHeading);
        try {
            // A DocumentException here is only logged, and addContent still returns normally.
            document.add(statusLogTableHeading);
        } catch (DocumentException e) {
            Timber.e(e);
        }
    }

    private void createStatusLogTable(Paragraph statusLogTableHeading) {
        // Despite its name, this array is passed to createTable as relative column widths. They
        // sum to 23, so location gets 5/23 of the width and odometer and engine hours get 3/23
        // each. It must keep six entries to match the headers.
        float columnHeights[] = {4f, 5f, 3f, 3f, 4f, 4f};
        PdfPTable statusLogTable = createTable(null, columnHeights, STATUS_LOG_TABLE_HEADERS);

        // Cells are added in header order, six per entry, so each status log entry fills exactly
        // one table row.
        for (StatusLogModel serverLogModel : arrayListStatusLogModel) {
            statusLogTable.addCell(createCell(serverLogModel.getTime(), PdfPCell.ALIGN_CENTER, 40, null));
            statusLogTable.addCell(createCell(serverLogModel.getLocation(), PdfPCell.ALIGN_CENTER, 40, null));
            statusLogTable.addCell(createCell(serverLogModel.getOdometer(), PdfPCell.ALIGN_CENTER, 40, null));
            statusLogTable.addCell(createCell(serverLogModel.getEngHours(), PdfPCell.ALIGN_CENTER, 40, null));
            statusLogTable.addCell(createCell(serverLogModel.getEventType(), PdfPCell.ALIGN_CENTER, 40, null));
            statusLogTable.addCell(createCell(serverLogModel.getOrigin(), PdfPCell.ALIGN_CENTER, 40, null));
        }
        statusLogTableHeading.add(statusLogTable);
    }
}
