/*
 * Takes an incoming redirect, maps its URI through VerificationMapper, passes the result to
 * AppAuth's AuthorizationManagementActivity and finishes itself at once.
 */
package com.pelmemex.auth.redirect

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import net.openid.appauth.AuthorizationManagementActivity

import unnamed.VerificationMapper

internal class CustomUriRedirectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val authorizationUri = intent.data?.let { VerificationMapper.toAuthorizationUri(it) }
        val responseUri = Intent(this, AuthorizationManagementActivity::class.java).apply {
            data = authorizationUri
            // With an existing instance in the task, CLEAR_TOP plus SINGLE_TOP hands it this
            // intent through onNewIntent rather than starting another; with no intent data, data
            // stays null.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(responseUri)
        finish()
    }
}
