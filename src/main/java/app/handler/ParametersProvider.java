package app.handler;

/** Holds the five providers of the values its product is made from; none is called here. */
public class ParametersProvider {
    public final ue.a_2 provider0;
    public final ue.a_2 provider1;
    public final ue.a_2 provider2;
    public final ue.a_2 provider3;
    public final ue.a_2 provider4;

    public ParametersProvider(ue.a_2 provider0, ue.a_2 provider1, ue.a_2 provider2, ue.a_2 provider3,
            ue.a_2 provider4) {
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }
}
