/*
 * Koin definition that supplies the 3-D Secure service by returning
 * `ThreeDS2ServiceInstance.get()` from the albedor SDK. It ignores the scope and parameters.
 */
package app.checkout

import com.albedor.threeds.sdk.ThreeDS2ServiceInstance
import com.albedor.threeds.sdk.api.ThreeDS2Service
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThreeDsServiceFactory :
    Function2<Scope, ParametersHolder, ThreeDS2Service> {

    override fun invoke(
        receiver: Scope,
        params: ParametersHolder
    ): ThreeDS2Service {
        return ThreeDS2ServiceInstance.get()
    }
}
