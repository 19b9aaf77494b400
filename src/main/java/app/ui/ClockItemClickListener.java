/*
 * Wires a world clock row's tap to its adapter: invoke casts its argument to View and calls
 * handleClick, which looks up the row's item at tap time. Depending on mode, that item goes to the
 * adapter's onRemoveClick, or a toast is shown if it is a default item. The adapter, holder and
 * mode are fixed at construction, so one listener serves one row in one role.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.finance.WorldClock;
import com.zerobranch.layout.SwipeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.LambdaBase;

/**
 * Mode 0 passes the clicked item to onRemoveClick; any other mode only shows a toast when the item
 * is a default one.
 */
public final class ClockItemClickListener extends LambdaBase implements Function1 {
    /**
     * The item list and onRemoveClick are read from the adapter at each tap, so the current list
     * is used, not the one present at bind time.
     */
    public final WorldClockAdapter adapter;
    public final ClockViewHolder holder;
    /**
     * Only 0 is special; every other value takes the toast branch.
     */
    public final int mode;

    public ClockItemClickListener(
            WorldClockAdapter adapter,
            ClockViewHolder holder,
            int mode) {
        super(1);
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void handleClick(View view) {
        // A row that is being rebound or removed has no position yet; its tap does nothing.
        if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
        switch (mode) {
            case 0:
                Function1 onRemoveClick = adapter.getOnRemoveClick();
                // The position is read at click time rather than at bind, so it follows later
                // moves, and it must be a valid index into items.
                WorldClock item = adapter.getItems().get(holder.getAbsoluteAdapterPosition());
                onRemoveClick.invoke(item);
                return;
            default:
                // The position is read again here. A non-default item gets no feedback in this
                // mode.
                if (adapter.getItems().get(holder.getAbsoluteAdapterPosition()).isDefault()) {
                    SwipeLayout layoutMain = holder.getBinding().layoutMain;
                    Toast.makeText(
                            layoutMain.getContext(),
                            "This is a default file",
                            Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    /**
     * An argument that is not a View throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        // Both modes cast the argument to View and return Unit.
        switch (mode) {
            case 0:
                this.handleClick((View) obj);
                return Unit.INSTANCE;
            default:
                this.handleClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
