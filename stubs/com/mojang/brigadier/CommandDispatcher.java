// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
    public CommandDispatcher() { super("", true); }
    public void register(LiteralArgumentBuilder<S> command) { then(command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        var words = new HashMap<String, String>();
        LiteralArgumentBuilder<S> node = this;
        // Argument nodes take any space-separated word here; Brigadier parses each argument by its
        // type.
        for (String word : input.split(" ")) {
            node = node.children.stream().filter(n -> (!n.literal || n.name.equals(word)) && n.requirement.test(source)).findFirst().orElse(new LiteralArgumentBuilder<>("", true));
            words.put(node.name, word);
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.run(new CommandContext<>(source, words));
    }
}
