/*
 * Stand-in for gmariotti's RecyclerView item animators (it.gmariotti.recyclerview.itemanimator):
 * rows added slide in from the list's bottom edge, rows removed slide out to it; moves and
 * changes are animated as the support library's DefaultItemAnimator does.
 */
package it.gmariotti.recyclerview.itemanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SlideInOutBottomItemAnimator extends DefaultItemAnimator {
    private final RecyclerView mRecyclerView;
    private final List<RecyclerView.ViewHolder> mPendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mAdding = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mRemoving = new ArrayList<>();

    public SlideInOutBottomItemAnimator(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        holder.itemView.setTranslationY(mRecyclerView.getHeight());
        mPendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        mPendingRemoves.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : mPendingRemoves) {
            mRemoving.add(holder);
            dispatchRemoveStarting(holder);
            slide(holder, mRecyclerView.getHeight(), getRemoveDuration());
        }
        // Added rows start sliding at once, at the same time as removed ones, unlike the library,
        // which, as DefaultItemAnimator does, holds the adds until removes, moves and changes have
        // finished.
        for (RecyclerView.ViewHolder holder : mPendingAdds) {
            mAdding.add(holder);
            dispatchAddStarting(holder);
            slide(holder, 0, getAddDuration());
        }
        mPendingRemoves.clear();
        mPendingAdds.clear();
        super.runPendingAnimations();
    }

    private void slide(final RecyclerView.ViewHolder holder, float to, long duration) {
        holder.itemView.animate().translationY(to).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish(holder);
                if (!isRunning()) {
                    dispatchAnimationsFinished();
                }
            }
        }).start();
    }

    /** Puts the row back in place and reports its add or remove finished, once. */
    private void finish(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.animate().setListener(null);
        view.setTranslationY(0);
        if (mPendingAdds.remove(holder) | mAdding.remove(holder)) {
            dispatchAddFinished(holder);
        } else if (mPendingRemoves.remove(holder) | mRemoving.remove(holder)) {
            dispatchRemoveFinished(holder);
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        finish(item);
        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        List<RecyclerView.ViewHolder> all = new ArrayList<>(mPendingAdds);
        all.addAll(mPendingRemoves);
        all.addAll(mAdding);
        all.addAll(mRemoving);
        for (RecyclerView.ViewHolder holder : all) {
            holder.itemView.animate().cancel();
            finish(holder);
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        return !mPendingAdds.isEmpty() || !mPendingRemoves.isEmpty() || !mAdding.isEmpty()
                || !mRemoving.isEmpty() || super.isRunning();
    }
}
