// Stand-in for android-pdf-viewer's PDFView, a renderer that no registry serves for the JVM:
// it parses the document with PDFBox and counts its pages, and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    //nothing is drawn, so there is nothing to fit
    public void documentFitsView() {
    }

    public class Configurator {

        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        //a broken document loads nothing, as the viewer reports such errors instead of throwing
        public void load() {
            // Counts pages at once, whereas the library decodes in a background task.
            pageCount = 0;
            try (PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(stream))) {
                pageCount = document.getNumberOfPages();
            } catch (IOException e) {
                //not a PDF: the page count stays 0
            }
        }
    }
}
