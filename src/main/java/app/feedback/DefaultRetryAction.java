package app.feedback;

public final class DefaultRetryAction extends ae.m_2 implements zd.a_2 {
    /**
     * Shared no-op retry; b() only returns od.l_2.a.
     */
    public static final DefaultRetryAction INSTANCE = new DefaultRetryAction();

    public DefaultRetryAction() {
        super(0);
    }

    @Override // zd.a_2
    public final Object b() {
        return od.l_2.a;
    }
}
