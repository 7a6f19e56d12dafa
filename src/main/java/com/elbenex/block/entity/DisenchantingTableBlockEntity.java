/*
 * Holds a one-slot item inventory for a block entity, saves and loads it through NBT, and sends it
 * to clients. Client sync has two routes: the update packet and initial chunk data both carry the
 * full saved NBT, and every markDirty call also pushes the slot contents through M23_SyncHelper.
 * Hoppers and other automated transfers are refused in both directions.
 */
package com.elbenex.block.entity;

import com.elbenex.inventory.M23_Inventory;
import com.elbenex.network.M23_SyncHelper;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class DisenchantingTableBlockEntity extends class_2586 implements M23_Inventory {
   /**
    * Fixed size of one, and every slot starts as the empty stack rather than null.
    */
   private final class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);

   public DisenchantingTableBlockEntity(class_2338 pos, class_2680 state) {
      super(MoreEnchantmentsBlockEntityType.DISENCHANTING_TABLE, pos, state);
   }

   public void method_11014(class_2487 nbt) {
      super.method_11014(nbt);
      // Clearing first matters because the inventory reader only fills slots present in the tag,
      // so a slot missing from saved data would otherwise keep its old stack.
      this.getItems().clear();
      class_1262.method_5429(nbt, this.getItems());
   }

   public void method_11007(class_2487 nbt) {
      super.method_11007(nbt);
      class_1262.method_5426(nbt, this.getItems());
   }

   @Nullable
   public class_2596<class_2602> method_38235() {
      return class_2622.method_38585(this);
   }

   /**
    * Reuses the full save routine, so clients receive the same item data that is written to disk.
    */
   public class_2487 method_16887() {
      class_2487 nbt = new class_2487();
      this.method_11007(nbt);
      return nbt;
   }

   public boolean method_5437(int slot, class_1799 stack) {
      return false;
   }

   public boolean method_49104(class_1263 hopperInventory, int slot, class_1799 stack) {
      return false;
   }

   public class_2371<class_1799> getItems() {
      return items;
   }

   public void method_5431() {
      // Sync runs before the base call, using the block entity's world and position fields.
      M23_SyncHelper.syncInventory(this.field_11863, this.getItems(), this.field_11867);

      super.method_5431();
   }
}
