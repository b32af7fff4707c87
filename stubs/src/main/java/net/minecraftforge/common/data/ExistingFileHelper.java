// Stand-in for Forge 47's ExistingFileHelper; nothing here checks for existing files.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
