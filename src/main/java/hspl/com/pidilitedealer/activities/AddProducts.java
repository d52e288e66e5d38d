/*
 * Shows the add_product_dialog layout as this screen's full content and adds no behaviour of its
 * own.
 */
package hspl.com.pidilitedealer.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import hspl.com.pidilitedealer.R;

public class AddProducts extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_product_dialog);

    }
}
