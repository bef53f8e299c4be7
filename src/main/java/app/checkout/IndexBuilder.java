package app.checkout;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

public abstract class IndexBuilder {

    /**
     * The type is registered with the holder before it is returned.
     */
    public static FactoryInstanceFactory buildIndex(BeanDefinition indexConfig, Module indexPrimaryTypeHolder) {
        FactoryInstanceFactory indexedType = new FactoryInstanceFactory(indexConfig);
        indexPrimaryTypeHolder.indexPrimaryType(indexedType);
        return indexedType;
    }
}
