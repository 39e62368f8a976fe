// Adapter: Koin's SingleInstanceFactory made from the renamed BeanDefinition (didefinition.Definition).
package difactory

import didefinition.Definition

@Suppress("FunctionName")
fun SingleInstanceFactory(definition: Definition): org.koin.core.instance.SingleInstanceFactory<Any?> =
    org.koin.core.instance.SingleInstanceFactory(definition.bean)
