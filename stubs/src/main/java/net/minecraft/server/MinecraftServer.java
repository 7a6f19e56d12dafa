// Stand-in for Minecraft 1.20.1 MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {
}
