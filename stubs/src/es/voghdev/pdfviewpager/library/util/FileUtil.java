// Stand-in for PdfViewPager (es.voghdev.pdfviewpager): file name helpers.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** "http://host/docs/a.pdf" gives "a.pdf". */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
