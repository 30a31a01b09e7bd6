/*
 * Four public command fields for the layout to bind, each paired with an event field that it
 * fires. The pairs share no state, make no requests and carry no data, so an observer learns only
 * which one was triggered, once per trigger.
 */
package com.dravibex.driver.module.login;

import android.app.Application;

import com.dravibex.driver.app.base.CYBaseViewModel;

/**
 * View model behind InputPhoneActivity. Like InputPwdActivityVM, its commands only emit events; the
 * activity checks the number and the agreement and opens the next screen.
 */
public class InputPhoneActivityVM extends CYBaseViewModel {
    public InputPhoneActivityVM(Application application) {
        super(application);
    }

    //下一步：密码登录
    public me.goldze.mvvmhabit.b.c.a_2 loginEvent = new me.goldze.mvvmhabit.b.c.a_2();
    public me.goldze.mvvmhabit.a.a.b_2 loginCommand = new me.goldze.mvvmhabit.a.a.b_2(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void call() {
            // Fires with no value; the observer reads the number from the screen itself.
            loginEvent.call();
        }
    });
    //验证码登录
    public me.goldze.mvvmhabit.b.c.a_2 authEvent = new me.goldze.mvvmhabit.b.c.a_2();
    public me.goldze.mvvmhabit.a.a.b_2 authCommand = new me.goldze.mvvmhabit.a.a.b_2(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void call() {
            // Same shape as the login pair; only what observes authEvent makes the two differ.
            authEvent.call();
        }
    });
    //隐私政策
    public me.goldze.mvvmhabit.b.c.a_2 privacyEvent = new me.goldze.mvvmhabit.b.c.a_2();
    public me.goldze.mvvmhabit.a.a.b_2 privacyCommand = new me.goldze.mvvmhabit.a.a.b_2(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void call() {
            privacyEvent.call();
        }
    });
    //法律条款
    public me.goldze.mvvmhabit.b.c.a_2 ruleEvent = new me.goldze.mvvmhabit.b.c.a_2();
    public me.goldze.mvvmhabit.a.a.b_2 ruleCommand = new me.goldze.mvvmhabit.a.a.b_2(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void call() {
            ruleEvent.call();
        }
    });
}
