package com.mivito.biz_user

import android.widget.TextView
import com.mivito.host.Phone
import com.mivito.host.backend.Backend

/** Steps of the account screens the account tests share. */

/** Types the code the backend last sent to [number], as the person reads it off the SMS. */
fun Phone.enterCode(number: String): Phone = type("splitEditText", Backend.store.smsCodes.getValue(number)).wait(500)

/** From the launcher, signed in: allows what home asks, then the profile tab. */
fun Phone.profileTab(): Phone = launch().tap("允许").tap("我的").wait(500)

/** The profile tab's settings icon. */
fun Phone.settings(): Phone = profileTab().tap("iv_setting").wait(300)

/** On the login screen: agrees to the terms and signs in with a password. */
fun Phone.passwordSignIn(number: String, password: String): Phone = tap("cb_privacy").tap("action_pwd_login")
    .type("input_item_phone", number).type("input_item_pwd", password).tap("btn_login").wait(500)

/** On the login screen: agrees to the terms and asks for a sign-in code. */
fun Phone.askCode(number: String): Phone = tap("cb_privacy").type("input_item_phone", number).tap("btn_verifyCode").wait(500)

fun Phone.text(id: String): String = (find(id) as TextView).text.toString()
