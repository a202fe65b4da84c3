package app.callbacks;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Makes one tab per pager page; kind 1 makes text-less dots, named only for accessibility.
 */
public final class TabPageFactory implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabPageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Positions count from 0, the description from 1: position 0 reads "Page 1". kind is not
        // read.
        tab.setContentDescription("Page " + (position + 1));
    }
}
