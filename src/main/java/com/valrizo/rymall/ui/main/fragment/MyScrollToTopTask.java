/*
 * Wraps one full scroll of MyFragment's scrollView in a Runnable, so the scroll can be passed
 * anywhere a Runnable is accepted.
 */
package com.valrizo.rymall.ui.main.fragment;

class MyScrollToTopTask implements Runnable {
    final MyFragment fragment;

    MyScrollToTopTask(MyFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run() {
        //滚动到顶部
        fragment.scrollView.fullScroll(33);
    }
}
