/*
 * Loads the next page of reviews when the scroll view reaches its end, marking loading first and
 * clearing it through LoadingOffFunction when the load completes.
 */
package app.page;

import androidx.core.widget.NestedScrollView;

public final class ScrollEndListener implements NestedScrollView.OnScrollChangeListener {
   public final ReviewsFragment owner;

   // Loads the next page once the view is scrolled to the bottom
   @Override
   public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // bottom is the largest scroll offset: content 2400 px tall in an 800 px view gives 1600,
      // and only a scrollY of exactly 1600 starts a load.
      int bottom = view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight();
      // When hasMore is false, reaching the end starts no further load.
      if (scrollY == bottom && this.owner.getViewModel().hasMore) {
         this.owner.getViewModel().isLoading.setValue(Boolean.TRUE);
         this.owner.getViewModel().loadReviews(true, new LoadingOffFunction(this.owner));
      }

   }

   public ScrollEndListener(ReviewsFragment owner) {
      this.owner = owner;
   }
}
