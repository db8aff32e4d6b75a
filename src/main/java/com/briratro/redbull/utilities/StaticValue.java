/*
 * Shared constants for PDF output: iText fonts for each text role and a folder path string.
 */
package com.briratro.redbull.utilities;

import com.itextpdf.text.Font;

public class StaticValue {

    /**
     * Sizes are in points: 22 for the title, 18 for the subtitle, 12 for body and table headers,
     * and 7 for the italic header and footer.
     */
    public static final Font FONT_TITLE = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD);
    public static final Font FONT_SUBTITLE = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
    public static final Font FONT_BODY = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
    public static final Font FONT_TABLE_HEADER = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
    public static final Font FONT_HEADER_FOOTER = new Font(Font.FontFamily.UNDEFINED, 7, Font.ITALIC);

    public static final String PATH_TO_PDF = "/ELD/new/";

}
