package com.base.app.activity;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.base.app.R;
import com.base.tools.UITools;

/**
 * The screens opened from the lists: a black title and back arrow in the action bar, and the up
 * arrow closes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    void initTitle(String title) {
        UITools.setTitle(title, this, getSupportActionBar());
        UITools.setToolbarCustomTheme(R.color.black, this, getSupportActionBar());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
