/*
 * Activity that adds nothing to what AppCompatActivity already provides.
 */
package myapplication.androidphpmysql.example.packagecom.androidphpmysql;

import android.support.v7.app.AppCompatActivity;

public class SecondClass extends AppCompatActivity {
}
