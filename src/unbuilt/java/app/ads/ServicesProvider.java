/*
 * Singleton no-argument function whose every call builds a new MediationServices with a null
 * argument; nothing is cached, and arity 0 goes to LambdaBase.
 */
package app.ads;

import com.ironsource.mediationsdk.services.MediationServices;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ServicesProvider extends LambdaBase implements Function0 {
    public static final ServicesProvider INSTANCE = new ServicesProvider();

    public ServicesProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MediationServices(null);
    }
}
