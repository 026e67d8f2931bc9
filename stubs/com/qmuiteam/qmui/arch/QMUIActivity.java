/*
 * Stand-in for QMUI's arch module, which no registry serves: a plain AppCompatActivity, which is
 * all that BaseActivity uses of it.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
