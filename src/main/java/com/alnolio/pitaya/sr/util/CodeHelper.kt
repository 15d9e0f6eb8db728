/*
 * Starts the code-verify screen for a result under request code 1, which the caller reads back in
 * its onActivityResult.
 */
package com.alnolio.pitaya.sr.util

import android.app.Activity
import android.content.Intent
import com.alnolio.pitaya.code.CodeVerifyActivity

fun getTentcentCode(context: Activity){
    context.startActivityForResult(Intent(context, CodeVerifyActivity::class.java), 1)
}
