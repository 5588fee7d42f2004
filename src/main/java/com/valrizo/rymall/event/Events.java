/*
 * Holds the event classes passed between screens. None has logic beyond a constructor that stores
 * its fields. Most carry no data and act only as signals. The rest carry an address, a list
 * position, check state with index and total, or text content.
 */
package com.valrizo.rymall.event;

import com.valrizo.rymall.model.UserCenter;

public class Events {

    public static class RefreshEvent {
    }

    public static class LoginEvent {
    }

    public static class LogoutEvent {
    }

    public static class AddressEvent {
        /**
         * Left null when the no-argument constructor is used, so receivers must check it before
         * use.
         */
        public UserCenter.AddressList.ListBean address;

        public AddressEvent() {
        }

        public AddressEvent(UserCenter.AddressList.ListBean address) {
            this.address = address;
        }
    }


    public static class ShowEvent {
    }

    public static class UpdateEvent {
    }

    public static class HideEvent {
    }

    public static class ClearEvent {
    }

    public static class DismissEvent {
    }

    public static class PositionEvent {
        public int position;

        public PositionEvent(int position) {
            this.position = position;
        }
    }

    public static class CheckEvent {
        public boolean checked;
        public int index;
        public int total;

        /**
         * Arguments come in the order checked, index, total.
         */
        public CheckEvent(boolean checked, int index, int total) {
            this.checked = checked;
            this.index = index;
            this.total = total;
        }
    }

    public static class CheckStateEvent {
        public boolean ischeck;
        public int index;

        public CheckStateEvent(boolean ischeck, int index) {
            this.ischeck = ischeck;
            this.index = index;
        }
    }

    public static class CheckIndexEvent {
        public boolean ischeck;
        public int total, index;

        /**
         * Takes total before index, which is the reverse of CheckEvent's constructor, so swapping
         * the two compiles but passes the wrong values.
         */
        public CheckIndexEvent(boolean ischeck, int total, int index) {
            this.ischeck = ischeck;
            this.total = total;
            this.index = index;
        }
    }

    public static class ReloadEvent {
    }

    public static class ContentEvent {

        public String content;

        public ContentEvent(String content) {
            this.content = content;
        }
    }

    public static class CancelEvent {
    }

}
