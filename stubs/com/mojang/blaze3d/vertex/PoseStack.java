// Stand-in for Minecraft's PoseStack; the stand-in renderer draws nothing, so it keeps no poses.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void m_85836_() {
    }

    public void m_85849_() {
    }

    public void m_252880_(float x, float y, float z) {
    }
}
