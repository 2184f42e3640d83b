/*
 * Walks an encoded trie string and builds an immutable map from each suffix string to the
 * PublicSuffixType given by the delimiter that closes its node. parse repeatedly calls parseRules
 * from a fresh deque until the input is used up, so each call consumes one root node and its
 * subtree. parseRules keeps the labels on the current path in the deque, recursing into children
 * and popping its own label before returning the number of characters it consumed.
 */
package app.publicsuffix;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.common.annotations.GwtCompatible;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

/**
 * 将编码后的 publicSuffix 字典树解析为后缀到类型的映射
 */

@GwtCompatible
public final class PublicSuffixParser {
    /**
     * Joins with no separator, so any dots must already be inside the encoded labels themselves.
     */
    public static final Joiner joiner = Joiner.on("");

    public static ImmutableMap<String, PublicSuffixType> parse(
            CharSequence publicSuffixs) {
        ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.builder();
        int indexOfFirstRule = publicSuffixs.length();
        // Advances i by the length of each root subtree; ImmutableMap.Builder.build throws if the
        // same suffix was put twice.
        for (int i = 0; i < indexOfFirstRule; ) {
            int rulelen = parseRules(Queues.newArrayDeque(), publicSuffixs, i, builder);
            int j = i + rulelen;
            i = j;
        }
        return builder.build();
    }

    /**
     * @param labels 当前节点路径上已读取的标签
     * @param publicSuffixs 编码后的字典树
     * @param pos 开始读取的位置
     * @param builder 结果映射
     * @return 本节点及其子节点读取的字符数
     */
    public static int parseRules(
            Deque<CharSequence> labels,
            CharSequence publicSuffixs,
            int pos,
            ImmutableMap.Builder<String, PublicSuffixType> builder) {
        int publicSuffixslen = publicSuffixs.length();
        int p = pos;
        char c = 0;

        // Read a label up to the next delimiter.
        for (; p < publicSuffixslen; p++) {
            c = publicSuffixs.charAt(p);
            //'&','?','!',':',','为分隔符
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
        }
        // Each label is stored reversed and pushed to the deque's front, so joining from deepest
        // to root rebuilds the forward suffix: "ku:.oc?," gives "uk", then "co.uk".
        labels.push(reverse2(publicSuffixs.subSequence(pos, p)));

        //添加到结果映射
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            String rule = joiner.join(labels);
            // This skips an empty joined path, such as a node with an empty label directly under a
            // fresh deque.
            if (rule.length() > 0) {
                builder.put(rule, PublicSuffixType.fromCode(c));
            }
        }

        // This steps past the delimiter; if the label ran to the end of input, p becomes length
        // plus one, and the loops below do not run.
        p++;

        // Read any children of this node.
        if (c != '?' && c != ',') {
            while (p < publicSuffixslen) {
                p += parseRules(labels, publicSuffixs, p, builder);
                if (publicSuffixs.charAt(p) == '?' || publicSuffixs.charAt(p) == ',') {
                    p++;
                    break;
                }
            }
        }

        // Popping restores the deque for the caller's next sibling; the return value is how far
        // the caller must advance p.
        labels.pop();
        return p - pos;
    }

    /**
     * Returns a reversed StringBuilder; the joiner calls toString on it when the rule is built.
     */
    public static CharSequence reverse2(CharSequence charSequence) {
        return new StringBuilder(charSequence).reverse();
    }
}
