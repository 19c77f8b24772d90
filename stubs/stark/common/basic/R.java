// Stand-in for the stark SDK's own resource ids (stark.common.basic.R): the ids that DialogUtil's confirm view carries.
package stark.common.basic;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int iv_header = 0x7e090001;
        public static final int rl_container = 0x7e090002;
        public static final int tv_title = 0x7e090003;
        public static final int tv_content = 0x7e090004;
        public static final int tv_cancel = 0x7e090005;
        public static final int tv_sure = 0x7e090006;
        public static final int tv_vip = 0x7e090007;

        private id() {
        }
    }
}
