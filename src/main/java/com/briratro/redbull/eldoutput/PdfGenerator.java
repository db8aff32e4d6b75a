/*
 * Builds a one-off A4 PDF logbook report with iText, written to fullPathToFile. createFile opens
 * the document and writer, and the other steps then add metadata, a centred title block, a driver
 * data table and a status graph image. addFooter registers the page-number event and closes the
 * document. The shared document and pdfWriter fields exist only after createFile succeeds, so it
 * must run first and addFooter last; fullPathToFile must already hold a path, because createFile
 * both saves it to preferences and opens it for output.
 */
package com.briratro.redbull.eldoutput;

import android.os.Environment;

import com.briratro.redbull.model.DriverDataModel;
import com.briratro.redbull.model.StatusLogModel;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.DateUtils;
import com.briratro.redbull.utilities.StaticValue;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.GrayColor;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Class for PDF file generation. Implementation is based on library iText.
 */
class PdfGenerator extends ReportGenerator {

    /**
     * Created in createFile; every add step writes into it, and it is closed in addFooter.
     */
    protected Document document;
    final LogbookPreferences logbookPreferences;
    final DriverDataModel driverDataModel;
    protected List<StatusLogModel> arrayListStatusLogModel;
    String fullPathToFile;
    final String pdfPath;

    /**
     * Fixed height in points of each driver table row; the 13 rows take 13 × 40 = 520 points.
     */
    protected static final int CELL_HEIGHT = 40;

    /**
     * Each label pair fills one four-cell row as label, value, label, value; the values come from
     * the array built at the same position in createDriverTable.
     */
    private static final String[] DRIVER_TABLE_HEADERS_LINE_1 = new String[]{"Driver Name", "ELD ID"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_2 = new String[]{"Driver ID", "USDOT"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_3 = new String[]{"Driver License Number", "Carrier Name"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_4 = new String[]{"Driving Licence Issuing State", "Start - End Odometer"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_5 = new String[]{"Co-Driver Names", "Co-Driver IDs"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_6 = new String[]{"Truck Tractor ID", "ELD Manufacturer"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_7 = new String[]{"Truck Tractor VIN", "Time Zone"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_8 = new String[]{"24-Hour Period Starting Time", "Exempt Driver Status"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_9 = new String[]{"Unidentified Driver Records", "Data Diagnostic Indicators"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_10 = new String[]{"ELD Malfunction Indicators", "Time Zone Offset from UTC"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_11 = new String[]{"Record Date", "Current Location"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_12 = new String[]{"Shipping ID", "Trailer ID"};
    private static final String[] DRIVER_TABLE_HEADERS_LINE_13 = new String[]{"Start - End Engine Hours", "Carrier Address"};

    /**
     * Kept only so addFooter can attach the page event to the writer bound to document.
     */
    private PdfWriter pdfWriter;

    PdfGenerator(LogbookPreferences logbookPreferences, DriverDataModel driverDataModel,
                 List<StatusLogModel> arrayListStatusLogModel, String pdfPath) {
        this.logbookPreferences = logbookPreferences;
        this.driverDataModel = driverDataModel;
        this.arrayListStatusLogModel = arrayListStatusLogModel;
        this.pdfPath = pdfPath;
    }

    /**
     * Creates a new table if none is given and configures it.
     * Result table contains labels of the columns. Measures (height, width etc.) and style (colour etc.) of the table are defined here.
     *
     * @param relativeWidth relative width of each column
     * @param columnTitles  label of each column
     * @return instance of the table
     */
    protected static PdfPTable createTable(PdfPTable pdfPTable, final float relativeWidth[], final String[] columnTitles) {

        // A caller can pass an existing table to have its width and header row applied; with null,
        // the column count comes from relativeWidth.length.
        if (pdfPTable == null) {
            pdfPTable = new PdfPTable(relativeWidth);
        }

        pdfPTable.setWidthPercentage(100F);
        pdfPTable.getDefaultCell().setUseAscender(true);

        //set the table's column titles
        for (String columnTitle : columnTitles) {
            final PdfPCell pdfPCell = new PdfPCell(new Phrase(columnTitle, StaticValue.FONT_TABLE_HEADER));
            pdfPCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPCell.setBackgroundColor(new GrayColor(0.75F));
            pdfPCell.setFixedHeight(30f);
            pdfPTable.addCell(pdfPCell);
        }

        return pdfPTable;
    }

    @Override
    protected boolean createFile() {
        try {
            // The path is recorded before any file work, so it stays stored even when a later step
            // fails and false is returned.
            logbookPreferences.setLastSavedReport(fullPathToFile);

            File _newFile = new File(Environment.getExternalStorageDirectory() + "/ELD/new/");
            if (!_newFile.exists()) {
                _newFile.mkdirs();
            }
            // Also creates the target's own parent folders, which need not be the ELD/new folder
            // made above.
            new File(fullPathToFile).getParentFile().mkdirs();

            document = new Document(PageSize.A4);
            FileOutputStream fileOutputStream = new FileOutputStream(fullPathToFile);
            pdfWriter = PdfWriter.getInstance(document, fileOutputStream);
            document.open();
            return true;
        } catch (Exception ex) {
            return false;
        }

    }

    @Override
    public void addMetadata() {
        document.addTitle("ELD Output");
        document.addAuthor("Acme Fleet ELD Logbook");
    }

    @Override
    public void addHeader() {
        Paragraph preface = new Paragraph();
        // Lets write a big header
        Paragraph document_title = new Paragraph("Acme Fleet ELD Logbook Output", StaticValue.FONT_TITLE);
        document_title.setAlignment(Element.ALIGN_CENTER);
        preface.add(document_title);

        //Write time and date
        Paragraph title_parag = new Paragraph("Generated on: " + DateUtils.getSimpleDateFormatted(new Date().getTime()), StaticValue.FONT_SUBTITLE);
        title_parag.setAlignment(Element.ALIGN_CENTER);
        preface.add(title_parag);

        // Two blank lines separate the title block from the driver section that addContent adds
        // next.
        addEmptyLine(preface, 2);

        preface.setAlignment(Element.ALIGN_CENTER);
        try {
            document.add(preface);
        } catch (DocumentException e) {
            Timber.e(e);
        }
    }

    @Override
    public void addContent() {
        try {
            Paragraph preface = new Paragraph("Driver", StaticValue.FONT_SUBTITLE);
            // Changes the font only for content added to the paragraph after this point; the
            // "Driver" text keeps the subtitle font.
            preface.setFont(StaticValue.FONT_BODY);
            preface.setAlignment(Element.ALIGN_CENTER);

            //driver section
            createDriverTable(preface);
            addEmptyLine(preface, 1);

            document.add(preface);
            // Forces the status graph onto its own page after the driver table.
            document.newPage();

            //Status graph section
            addStatusGraph(document);
            Paragraph paragraph = new Paragraph();
            addEmptyLine(paragraph, 2);

            document.add(paragraph);

        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    @Override
    public void addFooter() {
        try {
            PageHeaderFooter pageHeaderFooter = new PageHeaderFooter();
            // The event only draws when the writer ends a page, and here that happens as close
            // ends the current page.
            pdfWriter.setPageEvent(pageHeaderFooter);
            // Closing flushes the PDF to the stream opened in createFile; no further add calls are
            // possible after this.
            document.close();
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Add empty lines into the paragraph
     */
    private void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            // A single space is used because a paragraph with no text adds no line height.
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Adds the Driver information as a table into the given paragraph.
     *
     * @param preface the current paragraph where the table will be added
     */
    private void createDriverTable(Paragraph preface) {
        // Four equal relative widths give four columns of a quarter of the page width each; no
        // header row is added.
        PdfPTable table = createTable(null,
                new float[]{15, 15, 15, 15},
                new String[0]);

        // Each call appends one full row, so the 13 calls give 13 rows in label order; for
        // example, the first row reads Driver Name, the driver's name, ELD ID, the ELD id.
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_1,
                new String[]{driverDataModel.getDriverName(), driverDataModel.getEldId()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_2,
                new String[]{driverDataModel.getDriverId(), String.valueOf(driverDataModel.getUsDotNumber())});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_3,
                new String[]{driverDataModel.getLicenceNumber(), driverDataModel.getCarrierName()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_4,
                new String[]{driverDataModel.getLicenceIssuingState(), driverDataModel.getStartEndOdm()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_5,
                new String[]{driverDataModel.getCoDriversNames(), driverDataModel.getCoDriversUserNames()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_6,
                new String[]{driverDataModel.getTruckId(), driverDataModel.getEldManufacturer()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_7,
                new String[]{driverDataModel.getcMVVin(), driverDataModel.getTimezone()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_8,
                new String[]{driverDataModel.getStartTime(), driverDataModel.getExempt()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_9,
                new String[]{driverDataModel.getUnidentifiedDriverRecord(), driverDataModel.getDiagnosticIndicatorStatus()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_10,
                new String[]{driverDataModel.getMalfunctionIndicatorStatus(), driverDataModel.getTimezoneOffset()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_11,
                new String[]{driverDataModel.getRecordDate(), driverDataModel.getLocation()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_12,
                new String[]{driverDataModel.getShippingDocumentNumber(), driverDataModel.getTrailers()});
        createDriverTableSection(table,
                DRIVER_TABLE_HEADERS_LINE_13,
                new String[]{driverDataModel.getStartEndEngHours(), driverDataModel.getCarrierAddress()});

        preface.add(table);
    }

    /**
     * Page event that draws the page number and footer text into the page.
     */
    private class PageHeaderFooter extends PdfPageEventHelper {
        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            PdfContentByte cb = writer.getDirectContent();
            Phrase footer = new Phrase("Powered By Acme Fleet ELD Logbook", StaticValue.FONT_HEADER_FOOTER);
            // Right-aligns "Page N" 10 points in from the page's right edge and 10 points below
            // the bottom margin; on A4 (595 wide, default 36 margins) it ends at x = 585, y = 26.
            ColumnText.showTextAligned(cb, Element.ALIGN_RIGHT,
                    new Phrase("Page " + document.getPageNumber(), StaticValue.FONT_HEADER_FOOTER),
                    -10F + document.getPageSize().getWidth(),
                    document.bottom() - 10,
                    0);
            // Centres the footer text between the margins: (559 − 36) / 2 + 36 = 297.5 on A4, the
            // middle of the page.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
                    footer,
                    (document.right() - document.left()) / 2 + document.leftMargin(),
                    document.bottom() - 10,
                    0);
        }
    }

    /**
     * Adds status graph as an image from the file to pdf document
     *
     * @param document the document where the graph will be added
     * @throws DocumentException
     * @throws IOException
     */
    private void addStatusGraph(Document document) throws DocumentException, IOException {
        // The file name is appended directly, so pdfPath must end with a path separator; an absent
        // file throws an IOException to the caller.
        Image statusGraphImg = Image.getInstance(pdfPath + "statuslog.jpg");
        // Shrinks the image to fit a 520 × 300 box while keeping its aspect ratio.
        statusGraphImg.scaleToFit(520f, 300f);

        Paragraph preface = new Paragraph("Status Graph", StaticValue.FONT_SUBTITLE);
        preface.setAlignment(Element.ALIGN_CENTER);
        document.add(preface);

        document.add(statusGraphImg);
    }

    /**
     * Creates a cell with specific style.
     *
     * @param cellText            text in the cell
     * @param horizontalAlignment position of the text in the cell
     * @param rowHeight           height of the row
     * @return instance of the cell
     */
    protected PdfPCell createCell(final String cellText, final int horizontalAlignment, final int rowHeight, Font font) {
        Phrase phrase = new Phrase(cellText);
        phrase.setFont(font);
        // The cell's fixed height crops text that would need more lines than the height allows.
        final PdfPCell cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(horizontalAlignment);
        cell.setFixedHeight(rowHeight);
        return cell;
    }

    /**
     * Creates and adds a section into the driver table of pdf page.
     * Section is placed inside one table's row.
     *
     * @param dataTable current table of driver data
     * @param label     label of the section
     * @param value     value of the section
     */
    private void createDriverTableSection(final PdfPTable dataTable, final String[] label, final String[] value) {
        // Expects both arrays to hold at least two entries; a shorter one throws
        // ArrayIndexOutOfBoundsException.
        dataTable.addCell(createCell(label[0], Element.ALIGN_CENTER, CELL_HEIGHT, StaticValue.FONT_TABLE_HEADER));
        dataTable.addCell(createCell(value[0], Element.ALIGN_CENTER, CELL_HEIGHT, StaticValue.FONT_TABLE_HEADER));
        dataTable.addCell(createCell(label[1], Element.ALIGN_CENTER, CELL_HEIGHT, StaticValue.FONT_TABLE_HEADER));
        dataTable.addCell(createCell(value[1], Element.ALIGN_CENTER, CELL_HEIGHT, StaticValue.FONT_TABLE_HEADER));
    }
}
