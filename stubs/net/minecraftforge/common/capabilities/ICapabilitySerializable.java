// Stand-in for Forge's ICapabilitySerializable.
package net.minecraftforge.common.capabilities;

/**
 * T has no bound here, while Forge requires a tag type.
 */
public interface ICapabilitySerializable<T> extends ICapabilityProvider {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
