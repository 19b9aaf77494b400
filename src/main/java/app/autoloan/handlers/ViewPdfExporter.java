/*
 * Coroutine body that lays out a view at the device's display size, draws it onto one PDF page,
 * writes the document to the public Downloads directory and publishes the resulting File through
 * the view model's exported-file holder. The create method binds a fresh instance to a new
 * continuation. The invoke method chains create and invokeSuspend, so the whole export runs in a
 * single step with no suspension points.
 */
package app.autoloan.handlers;

import android.app.Activity;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ViewPdfExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final View view;
    public final AutoLoanViewModel viewModel;

    public ViewPdfExporter(Activity activity, View view, AutoLoanViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.view = view;
        this.viewModel = viewModel;
    }

    // Renders the view at full display size into a one-page PDF in the Downloads folder.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resumed result before work starts.
        ResultKt.throwOnFailure(result);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 30 the real display size comes from Activity.getDisplay, which can return null
        // and leave every metric at zero.
        if (Build.VERSION.SDK_INT >= 30) {
            Display display = activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }
        } else {
            // Older versions read the default display's metrics through the window manager.
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // EXACTLY forces the view to the full display width and height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        PdfDocument pdfDocument = new PdfDocument();
        // Layout has to follow measure so the view and its children have bounds before draw; with
        // EXACTLY specs the measured size equals the display size.
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        // The page is sized from the measured view and numbered 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(view.getMeasuredWidth(), view.getMeasuredHeight(), 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        view.draw(page.getCanvas());
        pdfDocument.finishPage(page);
        File publicDestDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The epoch-millisecond suffix gives each export a distinct name, so earlier files are not
        // overwritten.
        String fileName = "loan" + System.currentTimeMillis() + ".pdf";
        File outFile = new File(publicDestDir, fileName);
        Log.d("dncPdf", "convertXMLToPdf: " + outFile.getPath());
        // The stream is closed by try-with-resources, and the finally block closes the document
        // even if writing fails.
        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            pdfDocument.writeTo(fos);
        } catch (FileNotFoundException e) {
            Log.d("dncPdf", "convertXMLToPdf: Error while writting: " + e);
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            pdfDocument.close();
        }
        this.viewModel.getExportedPdfFile().setValue(outFile);
        return Unit.INSTANCE;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // The captured activity, view and view model carry over unchanged to the new instance.
        return new ViewPdfExporter(activity, view, viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ViewPdfExporter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
