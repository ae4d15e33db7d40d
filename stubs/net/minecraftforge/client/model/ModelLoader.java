// Stand-in for Forge 14.23.5 (stubs/, not Forge): binds item models. A model whose blockstate file is not on the classpath is
// reported, as the game reports a missing model.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    /** Stand-in only: the bound models, by item, and the models found missing. */
    public static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<>();
    public static final List<ModelResourceLocation> MISSING = new ArrayList<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        MODELS.put(item, model);
        String blockstate = "/assets/" + model.func_110624_b() + "/blockstates/" + model.func_110623_a() + ".json";
        if (ModelLoader.class.getResource(blockstate) == null) {
            MISSING.add(model);
            System.err.println("Exception loading model for variant " + model + ": missing " + blockstate);
        }
    }
}
