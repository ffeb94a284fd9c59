// Paper stand-in.
package io.papermc.paper.datacomponent;

public enum DataComponentTypes { POTION_CONTENTS }
