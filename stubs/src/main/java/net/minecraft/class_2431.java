// Stand-in for Minecraft 1.20.1 ExperienceDroppingBlock: a block holding its experience range.
package net.minecraft;

import com.elbenex.injected.M23_ExperienceDroppingBlock;

public class class_2431 extends class_2248 implements M23_ExperienceDroppingBlock {
    public final class_6017 field_27195;

    public class_2431(class_4970.class_2251 settings, class_6017 experience) {
        super(settings);
        this.field_27195 = experience;
    }
}
