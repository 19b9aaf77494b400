/*
 * Renders a View onto a one-page PDF, saves it under the public Downloads folder and posts the
 * file to a ResultMortgagesViewModel, as the body of a Kotlin coroutine. invoke builds a fresh
 * copy through create and runs invokeSuspend, which does all the work in one pass without
 * suspending. The pass measures, lays out and draws the view at the display's pixel size, then
 * writes the page and publishes the file.
 */
package app.mortgage;

import android.app.Activity;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PdfExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Activity activity;
   public final View view;
   public final ResultMortgagesViewModel model;

   public PdfExportCoroutine(Activity activity, View view, ResultMortgagesViewModel model, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.view = view;
      this.model = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PdfExportCoroutine(this.activity, this.view, this.model, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PdfExportCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any work starts.
      ResultKt.throwOnFailure(result);
      DisplayMetrics metrics = new DisplayMetrics();
      if (Build.VERSION.SDK_INT >= 30) {
         Display display = this.activity.getDisplay();
         // With no display attached, metrics stay at zero, so the view is measured and laid out at
         // 0 by 0.
         if (display != null) {
            display.getRealMetrics(metrics);
         }
      } else {
         this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      }

      // Lay the view out at screen size, then draw it onto a single PDF page
      int widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY);
      // EXACTLY forces the view to exactly the screen size on both axes.
      int heightSpec = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY);
      View view = this.view;
      view.measure(widthSpec, heightSpec);
      PdfDocument pdfDocument = new PdfDocument();
      view.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
      // Because both specs are EXACTLY, these equal the display size; for example, a 1080 by 2340
      // display gives a 1080 by 2340 page.
      int width = view.getMeasuredWidth();
      int height = view.getMeasuredHeight();
      PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, 1).create();
      PdfDocument.Page page = pdfDocument.startPage(pageInfo);

      view.draw(page.getCanvas());
      // The page must be finished before writeTo, since only finished pages are written.
      pdfDocument.finishPage(page);

      File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
      // The current time in milliseconds keeps names apart across exports, giving
      // loan<millis>.pdf.
      String fileName = "loan" + System.currentTimeMillis() + ".pdf";
      File file = new File(downloadsDir, fileName);

      Log.d("dncPdf", "convertXMLToPdf: " + file.getPath());
      // The stream and the document are closed also when the write fails.
      try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
         pdfDocument.writeTo(fileOutputStream);
      } catch (FileNotFoundException e) {
         Log.d("dncPdf", "convertXMLToPdf: Error while writting: " + e);
         // Both failures are rethrown unchecked, so the coroutine fails and the model never gets a
         // file.
         throw new RuntimeException(e);
      } catch (IOException exception) {
         throw new RuntimeException(exception);
      } finally {
         pdfDocument.close();
      }

      ResultMortgagesViewModel resultMortgagesViewModel = this.model;
      // postValue hands the file to the main thread, so it can be called from whatever thread runs
      // this coroutine.
      resultMortgagesViewModel.getExportedPdfFile().postValue(file);
      return Unit.INSTANCE;
   }
}
