package com.mivito.biz_user

import android.widget.TextView
import com.mivito.host.Phone
import com.mivito.host.backend.Backend
import com.mivito.until

/** Steps of the account screens the account tests share. */

/** Once the code screen is there (the code sent), types the code the backend last sent to [number], as the person reads it off the SMS. */
fun Phone.enterCode(number: String): Phone = until("splitEditText").type("splitEditText", Backend.store.smsCodes.getValue(number))

/** From the launcher, signed in: allows what home asks, then the profile tab, its profile loaded. */
fun Phone.profileTab(): Phone = launch().until("允许").tap("允许").tap("我的").until("iv_setting")

/** The profile tab's settings icon. */
fun Phone.settings(): Phone = profileTab().tap("iv_setting").until("SettingActivity") { top?.javaClass?.simpleName == "SettingActivity" }

/** On the login screen: agrees to the terms and signs in with a password (the caller waits for the answer). */
fun Phone.passwordSignIn(number: String, password: String): Phone = until("cb_privacy").tap("cb_privacy").tap("action_pwd_login")
    .type("input_item_phone", number).type("input_item_pwd", password).tap("btn_login")

/** On the login screen: agrees to the terms and asks for a sign-in code, until the code screen is there. */
fun Phone.askCode(number: String): Phone = until("cb_privacy").tap("cb_privacy").type("input_item_phone", number).tap("btn_verifyCode").until("splitEditText")

/**
 * This fails if the view is missing or is not a TextView.
 */
fun Phone.text(id: String): String = (find(id) as TextView).text.toString()
