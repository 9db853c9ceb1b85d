/*
 * Tells an ItemTouchHelper to allow only vertical dragging, started by a long press, with swiping
 * turned off. Each move step passes the source and target adapter positions to the contract, which
 * reorders the data; returning true accepts the move. When a drag starts and when the row is
 * released, the holder goes to the contract, but only if it is a
 * RecyclerDragViewAdapter.MyViewHolder.
 */
package com.lantalio.smdms.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.main.masters.customerroutesequencing.adapter.RecyclerDragViewAdapter;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // A swipe flag of 0, together with isItemViewSwipeEnabled returning false, means onSwiped
        // is not called.
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // This can run several times during one drag, once for each row crossed, so the contract
        // must move items one step at a time.
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base call resets the row's drag drawing before the contract is told the row was
        // released.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof RecyclerDragViewAdapter.MyViewHolder) {
            RecyclerDragViewAdapter.MyViewHolder myViewHolder = (RecyclerDragViewAdapter.MyViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // The helper reports IDLE when a drag ends, often with a null holder. Only active states
        // notify the contract here; the release is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

            if (viewHolder instanceof RecyclerDragViewAdapter.MyViewHolder) {
                RecyclerDragViewAdapter.MyViewHolder myViewHolder = (RecyclerDragViewAdapter.MyViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Implemented by the adapter whose rows are dragged, which owns the data order.
     */
    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(RecyclerDragViewAdapter.MyViewHolder myViewHolder);

        void onRowClear(RecyclerDragViewAdapter.MyViewHolder myViewHolder);
    }
}
