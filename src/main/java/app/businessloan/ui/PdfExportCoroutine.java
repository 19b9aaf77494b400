/*
 * Renders a view to a one-page PDF sized to the device screen and saves it in the public Downloads
 * directory, as a Kotlin coroutine body. invoke builds a fresh instance through create and runs
 * invokeSuspend, which measures and lays out the view at screen size, draws it on a single
 * PdfDocument page, writes the file, and then publishes the File through the view model's
 * exported-PDF value.
 */
package app.businessloan.ui;

import android.app.Activity;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanViewModel;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class PdfExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Activity activity;
    public final View view;
    public final ResultBusinessLoanViewModel viewModel;
    
    public PdfExportCoroutine(final Activity activity, final View view, final ResultBusinessLoanViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.view = view;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new PdfExportCoroutine(this.activity, this.view, this.viewModel, continuation);
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((PdfExportCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // API 30 and above read real metrics from the activity's display, and a null display
        // leaves the metrics at their defaults; older levels use the window manager's default
        // display.
        if (Build.VERSION.SDK_INT >= 30) {
            final Display display = this.activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }
        }
        else {
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // EXACTLY forces the view to exactly the screen width and height.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY);
        final View view = this.view;
        view.measure(widthSpec, heightSpec);
        final PdfDocument pdfDocument = new PdfDocument();
        // Layout must follow measure so the view and its children get positions that match the
        // measured size before drawing.
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Because both specs are EXACTLY, the page takes the screen's pixel size, e.g. 1080 by
        // 2340 on such a screen.
        final PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(view.getMeasuredWidth(), view.getMeasuredHeight(), 1).create();
        final PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        view.draw(page.getCanvas());
        pdfDocument.finishPage(page);
        // The name embeds the current time in milliseconds, e.g. loan123.pdf at time 123, so
        // exports in different milliseconds get distinct files.
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "loan" + System.currentTimeMillis() + ".pdf");
        Log.d("dncPdf", "convertXMLToPdf: " + file.getPath());
        // Try-with-resources closes the stream, and finally closes the document whether writing
        // succeeded or not; both exception types are rethrown wrapped, and only the not-found case
        // is logged first.
        try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            pdfDocument.writeTo(fileOutputStream);
        }
        catch (FileNotFoundException ex) {
            Log.d("dncPdf", "convertXMLToPdf: Error while writting: " + ex);
            throw new RuntimeException(ex);
        }
        catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        finally {
            pdfDocument.close();
        }
        // Reached only when writing and closing succeeded, since every failure above throws.
        this.viewModel.getExportedPdfFile().setValue(file);
        return Unit.INSTANCE;
    }
}
