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
public final class ItemClickListener extends LambdaBase implements Function1 {
    public final WorldClockAdapter adapter;
    public final ClockViewHolder holder;
    public final int mode;

    public ItemClickListener(
            WorldClockAdapter worldClockAdapter,
            ClockViewHolder clockViewHolder,
            int i) {
        super(1);
        mode = i;
        adapter = worldClockAdapter;
        holder = clockViewHolder;
    }

    public final void handleClick(View view) {
        int mode2 = this.mode;
        ClockViewHolder holder = this.holder;
        WorldClockAdapter adapter = this.adapter;
        // A row that is being rebound or removed has no position yet; its tap does nothing.
        if (holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
        switch (mode2) {
            case 0:
                Function1 onItemClick = adapter.getOnRemoveClick();
                // The position is read at click time rather than at bind, so it follows later
                // moves, and it must be a valid index into items.
                WorldClock item = (WorldClock) adapter.getItems().get(holder.getAbsoluteAdapterPosition());
                onItemClick.invoke(item);
                return;
            default:
                if (((WorldClock) adapter.getItems().get(holder.getAbsoluteAdapterPosition())).isDefault()) {
                    SwipeLayout layoutMain = (SwipeLayout) holder.getBinding().layoutMain;
                    // The last argument, 0, is Toast.LENGTH_SHORT.
                    Toast.makeText(
                            layoutMain.getContext(),
                            "This is a default file",
                            0).show();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both modes cast the argument to View and return Unit.
        int mode = this.mode;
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
